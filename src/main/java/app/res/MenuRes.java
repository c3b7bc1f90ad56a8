/*
 * Re-exports one menu resource id from R under the same name.
 */
package app.res;

import com.prinetro.photocollagemakerfree.R;

final public class MenuRes{
    public static final int menu_contextual_action_bar = R.menu.menu_contextual_action_bar;
}
