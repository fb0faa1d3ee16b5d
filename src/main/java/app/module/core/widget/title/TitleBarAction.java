package app.module.core.widget.title;

import app.module.common.widget.bar.OnToolBarListener;

/**
 * A screen that handles the clicks of its title bar.
 */
public interface TitleBarAction extends OnToolBarListener {
}
