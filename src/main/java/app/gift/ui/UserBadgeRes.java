/*
 * Maps user levels, room types and identity lists to badge resource ids or Drawables. Level icons
 * come from eight-entry arrays indexed by level minus one, while noble and guard badges use
 * explicit tables keyed by levels 10 to 70 in steps of ten. Identity lookups share the static
 * identityCache: hasIdentity refills it for types 9, 61 and 62 with the highest-level entry per
 * type, and getIdentityEndTime, getNobleDrawable, getNobleLevel and getGuardDrawable read it right
 * after that call. Drawables are loaded through the caller's Context on each call.
 */
package app.gift.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tg.live.base.protecal.pack.common.CrsUserInfo;
import com.zalveren.library.entity.IdentityInfo;

import java.util.HashMap;
import java.util.List;

public class UserBadgeRes {

    /**
     * Lazily created shared instance. It holds the application context, not the context passed in.
     */
    public static UserBadgeRes instance;
    public Context context;

    /**
     * Number of levels the level icon arrays are meant to cover.
     */
    public static int levelCount = 8;
    /**
     * Computed once at class initialization from levelCount, so it is 7 and does not follow later
     * changes to levelCount.
     */
    public final static int lastIndex = levelCount - 1;


    /**
     * Only the first call uses its context argument. Later calls return the existing instance,
     * whatever context they pass.
     */
    public static UserBadgeRes getInstance(Context context) {
        if (instance == null) {
            synchronized (UserBadgeRes.class) {
                instance = new UserBadgeRes(context.getApplicationContext());
            }
        }
        return instance;
    }

    public UserBadgeRes(Context context) {
        this.context = context;
    }

    /**
     * The icon arrays below hold one resource id per level in ascending order. Index 0 is level 1
     * for the arrays the getters read.
     */
    public static int[] rankIcons = new int[]{
            2131558403, 2131558404, 2131558405, 2131558406,
            2131558407, 2131558408, 2131558409, 2131558410,

    };

    public static int[] starIcons = new int[]{
            2131558603, 2131558604, 2131558605, 2131558606,
            2131558607, 2131558608, 2131558609, 2131558610,

    };

    public static int[] fansIcons = new int[]{
            2131558575, 2131558576, 2131558577, 2131558578,
            2131558579, 2131558580, 2131558581, 2131558582
    };

    public static int[] guardIcons = new int[]{
            2131558470, 2131558471, 2131558472, 2131558473,
            2131558474, 2131558475, 2131558476, 2131558477,

    };

    public static int[] richIcons = new int[]{
            2131558522, 2131558523, 2131558524, 2131558525,
            2131558526, 2131558527, 2131558528, 2131558529
    };

    public static int[] charmIcons = new int[]{
            2131558563, 2131558564, 2131558565, 2131558566,
            2131558567, 2131558568, 2131558569, 2131558570
    };

    public static int[] charmIconsAlt = new int[]{
            2131558563, 2131558564, 2131558565, 2131558566,
            2131558567, 2131558568, 2131558569, 2131558570
    };


    public static int[] wealthIcons = new int[]{
            2131558510, 2131558511, 2131558512, 2131558513,
            2131558514, 2131558515, 2131558516, 2131558517
    };

    public static int[] vipIcons = new int[]{
            2131558555, 2131558556, 2131558557, 2131558558,
            2131558559, 2131558560, 2131558561, 2131558562
    };

    public static int[] nobleIcons = new int[]{
            2131034449, 2131034450, 2131034451, 2131034452,
            2131034453, 2131034454, 2131034455, 2131034457
    };

    public static int[] knightIcons = new int[]{
            2131558547, 2131558548, 2131558549, 2131558550,
            2131558551, 2131558552, 2131558553, 2131558554
    };

    public static int[] gradeIcons = new int[]{
            2131558462, 2131558463, 2131558464, 2131558465,
            2131558466, 2131558467, 2131558468, 2131558469
    };

    /**
     * Level 1 maps to index 0. A level below 1 or above levelCount falls back to the first icon,
     * not the last: grade 3 gives index 2, but grade 9 gives index 8, which is past lastIndex and
     * becomes 0. The second check only matters if the array is shorter than levelCount.
     */
    public static int getGradeIcon(int grade) {
        int index = grade - 1;
        if (index < 0 || index > lastIndex) {
            index = 0;
        }
        if (index >= gradeIcons.length) {
            index = gradeIcons.length - 1;
        }
        return gradeIcons[index];
    }

    /**
     * Same index rule as getGradeIcon: levels 1 to 8 map directly, and any other level shows the
     * level-1 icon.
     */
    public static int getRichIcon(int level) {
        int index = level - 1;
        if (index < 0 || index > lastIndex) {
            index = 0;
        }
        if (index >= richIcons.length) {
            index = richIcons.length - 1;
        }
        return richIcons[index];
    }

    /**
     * Levels 1 to 8 pick the matching charm icon; 0, negatives and levels above 8 get the first
     * one.
     */
    public static int getCharmIcon(int level) {
        int index = level - 1;
        if (index < 0 || index > lastIndex) {
            index = 0;
        }
        if (index >= charmIcons.length) {
            index = charmIcons.length - 1;
        }
        return charmIcons[index];
    }

    /**
     * Same clamping as the other level getters, applied to wealthIcons.
     */
    public static int getWealthIcon(int level) {
        int index = level - 1;
        if (index < 0 || index > lastIndex) {
            index = 0;
        }
        if (index >= wealthIcons.length) {
            index = wealthIcons.length - 1;
        }
        return wealthIcons[index];
    }

    /**
     * Level n maps to vipIcons[n - 1] for n from 1 to 8, and to vipIcons[0] otherwise.
     */
    public static int getVipIcon(int level) {
        int index = level - 1;
        if (index < 0 || index > lastIndex) {
            index = 0;
        }
        if (index >= vipIcons.length) {
            index = vipIcons.length - 1;
        }
        return vipIcons[index];
    }

    /**
     * Returns the same ids as getCharmIcon for every level.
     */
    public static int getCharmIconAlt(int level) {
        int index = level - 1;
        if (index < 0 || index > lastIndex) {
            index = 0;
        }
        if (index >= charmIcons.length) {
            index = charmIcons.length - 1;
        }
        return charmIcons[index];
    }

    /**
     * Same index rule as the other level getters, applied to knightIcons.
     */
    public static int getKnightIcon(int level) {
        int index = level - 1;
        if (index < 0 || index > lastIndex) {
            index = 0;
        }
        if (index >= knightIcons.length) {
            index = knightIcons.length - 1;
        }
        return knightIcons[index];
    }


    public static int[] gradeBackgrounds = new int[]{
            2131165431, 2131165432, 2131165439, 2131165440,
            2131165441, 2131165442, 2131165443, 2131165444,
            2131165445, 2131165446, 2131165433, 2131165434,
            2131165435, 2131165436, 2131165437, 2131165438,
    };

    /**
     * Only exact multiples of ten from 10 to 70 have an icon. Any other level returns 0, meaning
     * no icon.
     */
    public static int getLevelIconRes(int level) {
        if (level == 70) {
            return 2131558491;
        } else if (level == 60) {
            return 2131558490;
        } else if (level == 50) {
            return 2131558489;
        } else if (level == 40) {
            return 2131558488;
        } else if (level == 30) {
            return 2131558487;
        } else if (level == 20) {
            return 2131558486;
        } else if (level == 10) {
            return 2131558485;
        }
        return 0;
    }

    /**
     * Level 0 returns null up front. Levels 10 to 70 in steps of ten load a Drawable, and any
     * other level also returns null.
     */
    public static Drawable getLevelDrawable(Context context, int level) {
        if (level == 0) {
            return null;
        }
        if (level == 70) {
            return context.getResources().getDrawable(2131558444);
        } else if (level == 60) {
            return context.getResources().getDrawable(2131558443);
        } else if (level == 50) {
            return context.getResources().getDrawable(2131558442);
        } else if (level == 40) {
            return context.getResources().getDrawable(2131558441);
        } else if (level == 30) {
            return context.getResources().getDrawable(2131558440);
        } else if (level == 20) {
            return context.getResources().getDrawable(2131558439);
        } else if (level == 10) {
            return context.getResources().getDrawable(2131558438);
        }
        return null;
    }


    /**
     * Loads, as Drawables, the same resource ids that getLevelIconRes returns for each level.
     * Other levels give null.
     */
    public static Drawable getNobleLevelDrawable(Context context, int level) {
        if (level == 70) {
            return context.getResources().getDrawable(2131558491);
        } else if (level == 60) {
            return context.getResources().getDrawable(2131558490);
        } else if (level == 50) {
            return context.getResources().getDrawable(2131558489);
        } else if (level == 40) {
            return context.getResources().getDrawable(2131558488);
        } else if (level == 30) {
            return context.getResources().getDrawable(2131558487);
        } else if (level == 20) {
            return context.getResources().getDrawable(2131558486);
        } else if (level == 10) {
            return context.getResources().getDrawable(2131558485);
        }
        return null;

    }

    /**
     * Only room types 80, 220, 230 and 240 have a badge. res stays 0 for any other type, and the
     * check below turns that into null instead of a resource lookup.
     */
    public static Drawable getRoomTypeDrawable(Context context, int roomType) {
        int res = 0;
        switch (roomType) {
            case 80:
                res = 2131558508;
                break;
            case 220:
                res = 2131558573;
                break;
            case 230:
                res = 2131558498;
                break;
            case 240:
                res = 2131558492;
                break;
            default:

                break;
        }

        if (res != 0) {
            return context.getResources().getDrawable(res);
        }

        return null;
    }

    /**
     * Holds the highest-level identity per type from the most recent hasIdentity call and is
     * shared by every caller. Methods read it right after calling hasIdentity.
     */
    public static HashMap<Integer, IdentityInfo> identityCache = new HashMap<>();

    /**
     * 按类型缓存等级最高的身份，返回是否有 mytype 类型的身份
     */
    public static boolean hasIdentity(List<IdentityInfo> IdentityInfoList, int mytype) {
        // The three tracked entries are cleared before the empty-list check, so a call with an
        // empty list also wipes results left by an earlier list.
        identityCache.put(9, null);
        identityCache.put(61, null);
        identityCache.put(62, null);
        if (IdentityInfoList == null || IdentityInfoList.size() == 0) {
            return false;
        }

        for (IdentityInfo identityInfo : IdentityInfoList) {
            // Types other than 9, 61 and 62 are skipped. Within a type, a later entry replaces the
            // stored one only at a strictly higher level, so on a tie the first stays: levels 20,
            // 40, 40 of type 9 keep the first 40.
            switch (identityInfo.getMiType()) {
                case 9:
                    IdentityInfo typevalue = identityCache.get(9);
                    if (typevalue == null) {
                        identityCache.put(9, identityInfo);
                    } else {
                        //比较高低
                        if (identityInfo.getMiLevel() > typevalue.getMiLevel()) {
                            identityCache.put(9, identityInfo);
                        }
                    }
                    break;
                case 61:
                    IdentityInfo typevalue61 = identityCache.get(61);
                    if (typevalue61 == null) {
                        identityCache.put(61, identityInfo);
                    } else {
                        //比较高低
                        if (identityInfo.getMiLevel() > typevalue61.getMiLevel()) {
                            identityCache.put(61, identityInfo);
                        }
                    }
                    break;
                case 62:
                    IdentityInfo typevalue62 = identityCache.get(62);
                    if (typevalue62 == null) {
                        identityCache.put(62, identityInfo);
                    } else {
                        //比较高低
                        if (identityInfo.getMiLevel() > typevalue62.getMiLevel()) {
                            identityCache.put(62, identityInfo);
                        }
                    }
                    break;
            }
        }
        // The loop gives no entry to any mytype other than 9, 61 or 62.
        if (identityCache.get(mytype) != null) {
            return true;
        }

        return false;
    }

    /**
     * 列表为空或 mvType 为 1 时返回 0，没有该类型身份时返回 -1
     */
    public static long getIdentityEndTime(List<IdentityInfo> IdentityInfoList, int type) {
        if (IdentityInfoList == null || IdentityInfoList.size() == 0) {
            return 0;
        }
        // hasIdentity refills identityCache, so the get below reads the entry chosen for this
        // list. That entry is non-null whenever hasIdentity returned true.
        if (hasIdentity(IdentityInfoList, type)) {
            IdentityInfo identityInfo = identityCache.get(type);
            if (identityInfo.getMvType() == 1) {
                return 0;
            } else {
                return identityInfo.etime;
            }
        } else {
            return -1;
        }
    }

    /**
     * Levels 30 to 70 in steps of ten have their own icon. Every other level, including 10, 20 and
     * 0, gets the default. user must be non-null.
     */
    public static int getGuiZuIconRes(CrsUserInfo user) {
        switch (user.getGuiZuLevel()) {
            case 30:
                return 2131165322;
            case 40:
                return 2131165321;
            case 50:
                return 2131165324;
            case 60:
                return 2131165323;
            case 70:
                return 2131165325;
            default:
                return 2131165320;
        }

    }


    /**
     * Same level-to-id table as getGuiZuIconRes, loaded as a Drawable.
     */
    public static Drawable getGuiZuDrawable(Context context, CrsUserInfo user) {
        switch (user.getGuiZuLevel()) {
            case 30:
                return context.getResources().getDrawable(2131165322);
            case 40:
                return context.getResources().getDrawable(2131165321);
            case 50:
                return context.getResources().getDrawable(2131165324);
            case 60:
                return context.getResources().getDrawable(2131165323);
            case 70:
                return context.getResources().getDrawable(2131165325);
            default:
                return context.getResources().getDrawable(2131165320);
        }

    }


    /**
     * Walks the list in order and returns on the first entry of type 61 or 63, so the earliest
     * such entry decides the drawable. No match gives null.
     */
    public static Drawable getMountDrawable(Context context, List<IdentityInfo> IdentityInfoList) {

        if (IdentityInfoList == null) {
            return null;
        }
        for (IdentityInfo identityInfo : IdentityInfoList) {
            if (identityInfo.getMiType() == 61) {
                return context.getResources().getDrawable(2131558518);
            } else if (identityInfo.getMiType() == 63) {
                return context.getResources().getDrawable(2131558519);
            }
        }

        return null;


    }

    /**
     * Returns the drawable for the first type-62 entry, or null if there is none. Levels are not
     * compared.
     */
    public static Drawable getSpecialDrawable(Context context, List<IdentityInfo> IdentityInfoList) {

        if (IdentityInfoList == null) {
            return null;
        }
        for (IdentityInfo identityInfo : IdentityInfoList) {
            if (identityInfo.getMiType() == 62) {
                return context.getResources().getDrawable(2131558545);
            }
        }

        return null;


    }


    /**
     * Reads identityCache after hasIdentity(..., 9). getIdentityEndTime then runs hasIdentity
     * again on the same list, which rebuilds the same entry.
     */
    public Drawable getNobleDrawable(Context context, List<IdentityInfo> IdentityInfoList) {
        if (IdentityInfoList == null) {
            return null;
        }

        if (hasIdentity(IdentityInfoList, 9)) {
            long endValue = getIdentityEndTime(IdentityInfoList, 9);
            // A result of 0 means mvType 1 and passes. A result of -1 for a missing identity, or a
            // negative stored etime, falls through to null.
            if (endValue >= 0) {
                IdentityInfo identityInfo = identityCache.get(9);
                if (identityInfo == null) {
                    return null;
                } else {
                    // Levels 10 to 70 map to the same ids as getLevelIconRes. A level not in this
                    // table falls through to the final null.
                    if (identityInfo.getMiLevel() == 70) {
                        return context.getResources().getDrawable(2131558491);
                    } else if (identityInfo.getMiLevel() == 60) {
                        return context.getResources().getDrawable(2131558490);
                    } else if (identityInfo.getMiLevel() == 50) {
                        return context.getResources().getDrawable(2131558489);
                    } else if (identityInfo.getMiLevel() == 40) {
                        return context.getResources().getDrawable(2131558488);
                    } else if (identityInfo.getMiLevel() == 30) {
                        return context.getResources().getDrawable(2131558487);
                    } else if (identityInfo.getMiLevel() == 20) {
                        return context.getResources().getDrawable(2131558486);
                    } else if (identityInfo.getMiLevel() == 10) {
                        return context.getResources().getDrawable(2131558485);
                    } else if (identityInfo.getMiLevel() == 0) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the highest type-9 level in the list when its end-time check passes, and 0
     * otherwise. It reads identityCache the same way as getNobleDrawable.
     */
    public int getNobleLevel(List<IdentityInfo> IdentityInfoList) {
        if (IdentityInfoList == null) {
            return 0;
        }

        if (hasIdentity(IdentityInfoList, 9)) {
            long endValue = getIdentityEndTime(IdentityInfoList, 9);
            if (endValue >= 0) {
                IdentityInfo identityInfo = identityCache.get(9);
                if (identityInfo == null) {
                    return 0;
                } else {
                    return identityInfo.getMiLevel();
                }
            }
        }
        return 0;
    }


    /**
     * Same selection as getNobleDrawable, but it checks for an empty list up front and maps levels
     * 10 to 70 to a separate set of guard drawables.
     */
    public static Drawable getGuardDrawable(Context context, List<IdentityInfo> IdentityInfoList) {
        if (IdentityInfoList == null || IdentityInfoList.size() == 0) {
            return null;
        }

        if (hasIdentity(IdentityInfoList, 9)) {
            long endValue = getIdentityEndTime(IdentityInfoList, 9);
            if (endValue >= 0) {
                IdentityInfo identityInfo = identityCache.get(9);
                if (identityInfo == null) {
                    return null;
                } else {
                    if (identityInfo.getMiLevel() == 70) {
                        return context.getResources().getDrawable(2131558505);
                    } else if (identityInfo.getMiLevel() == 60) {
                        return context.getResources().getDrawable(2131558504);
                    } else if (identityInfo.getMiLevel() == 50) {
                        return context.getResources().getDrawable(2131558503);
                    } else if (identityInfo.getMiLevel() == 40) {
                        return context.getResources().getDrawable(2131558502);
                    } else if (identityInfo.getMiLevel() == 30) {
                        return context.getResources().getDrawable(2131558501);
                    } else if (identityInfo.getMiLevel() == 20) {
                        return context.getResources().getDrawable(2131558500);
                    } else if (identityInfo.getMiLevel() == 10) {
                        return context.getResources().getDrawable(2131558499);
                    } else if (identityInfo.getMiLevel() == 0) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
