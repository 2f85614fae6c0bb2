/*
 * Holds the LiveData behind a user profile screen. The guest name and user ID are set when the
 * view model is built, and two server requests fill the rest. requestToolSetting fills the avatar,
 * both lists and a stored flag from a single result, while requestNewVersion only feeds
 * updateInfo. The getters hand out the mutable holders themselves, so observers and writers share
 * the same instances.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.network.ApiRequest
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.AppSettings
import unnamed.UserManager

class ToolUserViewModel : BaseViewModel() {
	private val guestName: MutableLiveData<String?>
	private val userId: MutableLiveData<String?>
	private val userImg: MutableLiveData<String?>
	private val aboutList: MutableLiveData<MutableList<ToolWalkUserModel.Result.About>?>
	private val tapList: MutableLiveData<MutableList<ToolWalkUserModel.Result.Tap>?>
	private val updateInfo = MutableLiveData<UpdateInfoBean?>()

	init {
		// Created but never stored
		MutableLiveData<Boolean?>()
		MutableLiveData<Boolean?>()
		MutableLiveData<Boolean?>()
		MutableLiveData<Boolean?>()
		guestName = MutableLiveData<String?>()
		userId = MutableLiveData<String?>()
		userImg = MutableLiveData<String?>()
		aboutList = MutableLiveData<MutableList<ToolWalkUserModel.Result.About>?>()
		tapList = MutableLiveData<MutableList<ToolWalkUserModel.Result.Tap>?>()
		guestName.setValue("游客")
		// The ID text is read once here, so a user ID that changes later does not show until a new
		// view model is created.
		userId.setValue("ID:" + UserManager.getInstance().getUserId())
	}

	val userName: MutableLiveData<String?>
		get() = guestName

	fun getUserId(): MutableLiveData<String?> {
		return userId
	}

	fun getUserImgProperty(): MutableLiveData<String?> {
		return userImg
	}

	fun getAboutList(): MutableLiveData<MutableList<ToolWalkUserModel.Result.About>?> {
		return aboutList
	}

	fun getTapList(): MutableLiveData<MutableList<ToolWalkUserModel.Result.Tap>?> {
		return tapList
	}

	fun getUpdateInfo(): MutableLiveData<UpdateInfoBean?> {
		return updateInfo
	}

	fun requestNewVersion(version: String) {
		ApiRequest.create(this).newVersion(version, ApiCallback { bean: UpdateInfoBean? ->
			updateInfo.setValue(bean)
		})
	}

	fun requestToolSetting() {
		// A null result posts nothing, so all earlier values stay as they were.
		ApiRequest.create(this)
			.toolSetting(ApiCallback { result: ToolWalkUserModel.Result? ->
				if (result != null) {
					// This list is built fresh on each response and posted whole, so it replaces
					// any earlier list rather than adding to it.
					val aboutList: MutableList<ToolWalkUserModel.Result.About> =
						ArrayList<ToolWalkUserModel.Result.About>()
					for (about in result.getAboutList()) {
						// Three labels are passed to AppSettings.openPage with their URL under a
						// display title and are kept out of the list. A fourth label is dropped
						// outright, and every other entry is kept in its original order.
						when (about.getText()) {
							"应用权限说明" -> {
								AppSettings.openPage("应用权限说明", about.getUrl())
							}

							"第三方sdk列表" -> {
								AppSettings.openPage("第三方SDK列表", about.getUrl())
							}

							"注销账户" -> {
								AppSettings.openPage("注销", about.getUrl())
							}

							"撤回隐私协议授权" -> {}
							else -> aboutList.add(about)
						}
					}
					this.aboutList.setValue(aboutList)
					getUserImgProperty().setValue(result.getUserImg())
					// The flag is stored through AppSettings and is not exposed as LiveData here.
					AppSettings.putBoolean("IS_VIVO", result.isVivo())
					tapList.setValue(result.getTapList())
				}
			})
	}
}
