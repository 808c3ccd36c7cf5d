// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.IPagerNavigator (not served here).
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
