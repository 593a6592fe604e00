/*
 * Re-exports one view identifier from the app's generated R class under this namespace.
 */
package app.id;

import com.madlymad.uptime.R;

public abstract class ViewTreeIds {
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
