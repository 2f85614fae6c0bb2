package com.garrilix.common.model.walk;

import java.util.List;

public class ToolWalkUserModel {

    /** The user page's settings: the about entries, the avatar, the vivo flag and the tap entries. */
    public static class Result {
        private List<About> aboutList;
        private String userImg;
        private boolean vivo;
        private List<Tap> tapList;

        public List<About> getAboutList() {
            return aboutList;
        }

        public String getUserImg() {
            return userImg;
        }

        public boolean isVivo() {
            return vivo;
        }

        public List<Tap> getTapList() {
            return tapList;
        }

        /** An entry of the user page: a page to open by its url. */
        public static class About {
            private int id;
            private String text;
            private String url;

            public int getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class Tap {
        }
    }
}
