/*
 * Keeps one shared set of blocked user ids, loaded from MMKV under the key "block_chat", and
 * writes the whole set back after each change. Callers reach the single instance through
 * getInstance, and lookups read only the in-memory set.
 */
package app.block;

import android.text.TextUtils;

import app.util.MmkvUtils;

import java.util.Set;

public class BlockList {
    public volatile static BlockList instance;
    public final Set<String> blockedUsers;

    public BlockList() {
        // The set is read from MMKV once, at construction. Later adds and removes change this same
        // set object before it is saved again.
        blockedUsers = MmkvUtils.getStringSet2("block_chat");
    }

    public static BlockList getInstance() {
        if (instance == null) {
            synchronized (BlockList.class) {
                if (instance == null) {
                    instance = new BlockList();
                }
            }
        }
        return instance;
    }


    public boolean addBlocked(String userId) {
        // Null or empty ids are rejected with false. Adding an id that is already present still
        // rewrites storage and returns true.
        if (TextUtils.isEmpty(userId)) return false;
        if (blockedUsers == null) return false;
        blockedUsers.add(userId);
        MmkvUtils.putStringSet2("block_chat", blockedUsers);
        return true;
    }

    public boolean isBlocked(String userId) {
        if (TextUtils.isEmpty(userId)) return false;
        // An absent or empty set answers false without a lookup.
        if (blockedUsers == null || blockedUsers.isEmpty()) return false;

        return blockedUsers.contains(userId);
    }


    public boolean removeBlocked(String userId) {
        if (TextUtils.isEmpty(userId)) return false;
        if (blockedUsers == null) return false;
        blockedUsers.remove(userId);
        MmkvUtils.putStringSet2("block_chat", blockedUsers);
        return true;
    }
}
