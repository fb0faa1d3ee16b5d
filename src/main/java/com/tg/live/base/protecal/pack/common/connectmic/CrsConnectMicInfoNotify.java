/*
 * Describes a room's mic state: mode, type, connect state, the anchor's speak flag, a MicInfo list
 * of slots, a SortInfo list, a common id and a push URL. getMicInfo sorts the slot list by index
 * in place before returning it. MicInfo adds client-side flags (speaking, first frame shown, self
 * mute, video mute) to the slot data. resetMicInfo moves the occupant and those flags from one
 * slot to another.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CrsConnectMicInfoNotify extends CRSBase {

    public final static int CRS_MSG = 0x1571;
    public int micMode;
    public int micType;
    public int conMicState;

    /**
     * isAnchorMute returns the negation of this, so false here means the anchor reads as muted.
     */
    public boolean anSpeakState;

    public List<MicInfo> micInfo;
    public List<SortInfo> sortList;

    public String commonId;
    public String conPushUrl;

    public String getCommonId() {
        return commonId;
    }

    public String getConPushUrl() {
        return conPushUrl;
    }

    /**
     * Sorts on every call and reorders the stored list itself, so any caller holding the list sees
     * the change. For example, indexes 2, 0, 1 come back as 0, 1, 2. A null list is returned as
     * null.
     */
    public List<MicInfo> getMicInfo() {
        if(null!=micInfo){
            Collections.sort(micInfo, new Comparator<MicInfo>() {
                @Override
                public int compare(MicInfo o1, MicInfo o2) {
                    return o1.getIndex()-o2.getIndex();
                }
            });
        }
        return micInfo;
    }

    public int getMicMode() {
        return micMode;
    }

    public int getMicType() {
        return micType;
    }

    public List<SortInfo> getSortList() {
        return sortList;
    }

    public boolean isAnSpeakState() {
        return anSpeakState;
    }

    public boolean isAnchorMute() {
        return !anSpeakState;
    }

    /**
     * True only when conMicState equals 3. Every other value, including the default 0, reads as
     * not connected.
     */
    public boolean isConnectMic() {
        return conMicState == 3;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public static class SortInfo {
        public String nickName;
        public long uid;
        public long sortTime;
        public int photo;

        public String getNickName() {
            return nickName;
        }

        public long getUid() {
            return uid;
        }

        public long getSortTime() {
            return sortTime;
        }

        public int getPhoto() {
            return photo;
        }
    }

    /**
     * One mic slot. userInfo is the occupant and may be null. The name, propExp, uid and photo
     * getters turn a null occupant into "", "0", 0 and 0.
     */
    public static class MicInfo {
        public int index;
        public boolean bCloseMic;
        public long opUser;
        public MicUser userInfo;
        /**
         * isSpeaking and firstFrameShow start false while isMuteSelf starts true, so a new slot
         * reads as self-muted until setMuteSelf(false) is called.
         */
        public boolean isSpeaking = false;
        public boolean firstFrameShow =false;
        public boolean isMuteSelf = true;
        private boolean muteVideo;
        public boolean bLockMic;

        /**
         * Returns false whatever bCloseMic holds. The field is read by isbCloseMic, with a
         * lower-case b.
         */
        public boolean isBCloseMic() {
            return false;
        }

        /**
         * Also fixed at false, with no field behind it.
         */
        public boolean isBCloseSpeak() {
            return false;
        }

        public boolean isbCloseMic() {
            return bCloseMic;
        }

        public void setbCloseMic(boolean bCloseMic) {
            this.bCloseMic = bCloseMic;
        }

        public long getOpUser() {
            return opUser;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * This is the only constructor, so every slot gets its index at creation and all other
         * fields keep their defaults until set.
         */
        public MicInfo(int index) {
            this.index = index;
        }

        public MicUser getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(MicUser userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * index and bLockMic are not copied, so this slot keeps its own position and lock.
         * userInfo is shared by reference with assignMicInfo, not duplicated. A null argument
         * throws NullPointerException.
         */
        public void resetMicInfo(MicInfo assignMicInfo) {
            //只拷贝做了消息处理的加入麦位的部分字段
            this.bCloseMic = assignMicInfo.bCloseMic;
            this.opUser = assignMicInfo.opUser;
            this.userInfo = assignMicInfo.userInfo;
            this.isSpeaking = assignMicInfo.isSpeaking;
            this.firstFrameShow = assignMicInfo.firstFrameShow;
            this.isMuteSelf = assignMicInfo.isMuteSelf;
            this.muteVideo = assignMicInfo.muteVideo;
        }

        public String getUserName() {
            if (userInfo == null) {
                return "";
            }
            return userInfo.getNickName();
        }

        public String getPropExp() {
            if (userInfo == null) {
                return "0";
            }
            // String concatenation turns the long into decimal text, so 1200 becomes "1200".
            return userInfo.getPropExp() + "";
        }

        public long getUserId() {
            if (userInfo == null) {
                return 0;
            }
            return userInfo.getUid();
        }

        public int getPhoto() {
            if (userInfo == null) {
                return 0;
            }
            return userInfo.getPhoto();
        }

        public boolean isSpeaking() {
            return isSpeaking;
        }

        public void setSpeaking(boolean speaking) {
            isSpeaking = speaking;
        }

        public boolean isbLockMic() {
            return bLockMic;
        }

        public void setbLockMic(boolean bLockMic) {
            this.bLockMic = bLockMic;
        }

        public boolean isFirstFrameShow() {
            return firstFrameShow;
        }

        public void setFirstFrameShow(boolean firstFrameShow) {
            this.firstFrameShow = firstFrameShow;
        }

        public boolean isMuteSelf() {
            return isMuteSelf;
        }

        public void setMuteSelf(boolean muteSelf) {
            isMuteSelf = muteSelf;
        }

        public boolean isMuteVideo() {
            return muteVideo;
        }

        public void setMuteVideo(boolean muteVideo) {
            this.muteVideo = muteVideo;
        }

        /**
         * The occupant of a slot: nickname, propExp, photo number and uid, each with a getter and
         * a setter.
         */
        public static class MicUser {

            public String nickName;
            public long propExp;
            public int photo;
            public long uid;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public long getPropExp() {
                return propExp;
            }

            public void setPropExp(long propExp) {
                this.propExp = propExp;
            }

            public int getPhoto() {
                return photo;
            }

            public void setPhoto(int photo) {
                this.photo = photo;
            }

            public long getUid() {
                return uid;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }
        }
    }
}
