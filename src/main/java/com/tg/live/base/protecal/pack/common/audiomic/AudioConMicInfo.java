/*
 * Snapshot of a room's audio co-mic state under code 6017: the co-mic type, push url and mode, the
 * seated users as AudioMicInfo entries, the waiting queue as AudioSortInfo entries, the live
 * background and a numeric co-mic state. The nested classes are plain holders: AudioMicInfo wraps
 * a UserInfo, while AudioSortInfo repeats uid, photo and nickname and adds a sortTime.
 * isConnectMic is the only method that derives a value rather than returning a field.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class AudioConMicInfo extends CRSBase {
    public static final int CRS_MSG = 6017;

    public String commonId;
    public int micType;//连麦类型
    public String conPushUrl;//连麦推流
    public int onMicMode;//0:上麦后使用主播的音频； 1:上麦后观众继续使用自己的音频
    /**
     * Both lists have no initializer, so they stay null until assigned, and callers of getMicInfo
     * or getSortList must allow for null.
     */
    public List<AudioMicInfo> micInfo;
    public List<AudioSortInfo> sortList;
    public int bkgType;//直播背景图类型
    public String bkgUrl;//直播背景图
    public int conMicState;//连麦状态

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * 是否处于音频连麦状态
     */
    public boolean isConnectMic() {
        // Only the exact value 3 counts as connected: a conMicState of 3 gives true, while 0, 2 or
        // 4 give false.
        return conMicState == 3;
    }

    public int getBkgType() {
        return bkgType;
    }

    public String getBkgUrl() {
        return bkgUrl;
    }

    public String getCommonId() {
        return commonId;
    }

    public int getConMicState() {
        return conMicState;
    }

    public String getConPushUrl() {
        return conPushUrl;
    }

    public List<AudioMicInfo> getMicInfo() {
        return micInfo;
    }

    public int getMicType() {
        return micType;
    }

    public int getOnMicMode() {
        return onMicMode;
    }

    public List<AudioSortInfo> getSortList() {
        return sortList;
    }

    public static class AudioMicInfo {
        public UserInfo userInfo;
        public boolean bCloseMic;
        public int index;
        public long opUser;

        /**
         * 麦克风序号
         */
        public int getIndex() {
            return index;
        }

        /**
         * 关麦操作的用户，如果为自己，则是自己关的麦，如果为其他uid，则是被禁麦
         */
        public long getOpUser() {
            return opUser;
        }

        /**
         * 用户信息
         */
        public UserInfo getUserInfo() {
            return userInfo;
        }

        /**
         * 用户关麦状态
         */
        public boolean isbCloseMic() {
            return bCloseMic;
        }
    }

    /**
     * UserInfo has propExp in addition to the uid, photo and nickname it shares with
     * AudioSortInfo.
     */
    public static class UserInfo {
        public long uid;
        public long propExp;
        public int photo;
        public String nickName;

        public String getNickName() {
            return nickName;
        }

        public int getPhoto() {
            return photo;
        }

        /**
         * 道具经验
         */
        public long getPropExp() {
            return propExp;
        }

        public long getUid() {
            return uid;
        }
    }

    public static class AudioSortInfo {
        public long uid;
        public long sortTime;
        public int photo;
        public String nickName;

        public String getNickName() {
            return nickName;
        }

        public int getPhoto() {
            return photo;
        }

        public long getSortTime() {
            return sortTime;
        }

        public long getUid() {
            return uid;
        }
    }

}
