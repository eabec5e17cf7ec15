// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Where a badge is placed: CONTENT_RIGHT puts its left edge at the right end of the title's text,
 * CONTENT_TOP puts its top edge at the top of the text.
 */
public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
