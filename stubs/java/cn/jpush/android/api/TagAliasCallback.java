// Stand-in for the JPush SDK's TagAliasCallback: callback for the result of a tag/alias operation.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
