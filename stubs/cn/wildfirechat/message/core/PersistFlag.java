// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message.core;

/**
 * No_Persist: handed to the listeners only, never stored. Persist: stored, not counted as unread.
 * Persist_And_Count: stored and counted as unread on the receiving side.
 */
public enum PersistFlag {
    No_Persist,
    Persist,
    Persist_And_Count
}
