/*
 * Gives the speed tester's listener type a shorter name in this package.
 */
package unnamed

typealias SpeedListener = com.tools.speedlib.SpeedTester.SpeedListener
