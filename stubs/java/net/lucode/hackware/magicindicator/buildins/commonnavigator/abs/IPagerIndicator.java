// Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerIndicator (not served here): told which title is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(int position, View title);
}
