// Stand-in for com.xiaofeng.flowlayoutmanager (FlowLayoutManager 1.2.x, not served here): where
// each row of items sits.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT, RIGHT, CENTER
}
