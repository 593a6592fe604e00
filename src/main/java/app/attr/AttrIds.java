/*
 * Holds integer attribute identifiers as named public constants for other code to reference; the
 * class is abstract and has no methods, so it only serves as a namespace for these values.
 */
package app.attr;

/**
 * Each field is a compile-time constant, so callers copy its number into their own bytecode; a
 * changed value here reaches them only after they are recompiled.
 */
public abstract class AttrIds {
    public static final int alpha = 2130968627;
    public static final int lStar = 2130969212;
    public static final int nestedScrollViewStyle = 2130969447;
    public static final int font = 2130969102;
    public static final int fontProviderAuthority = 2130969104;
    public static final int fontProviderCerts = 2130969105;
    public static final int fontProviderFetchStrategy = 2130969106;
    public static final int fontProviderFetchTimeout = 2130969107;
    public static final int fontProviderPackage = 2130969108;
    public static final int fontProviderQuery = 2130969109;
    public static final int fontProviderSystemFontFamily = 2130969110;
    public static final int fontStyle = 2130969111;
    public static final int fontVariationSettings = 2130969112;
    public static final int fontWeight = 2130969113;
    public static final int queryPatterns = 2130969522;
    public static final int shortcutMatchRequired = 2130969575;
    public static final int ttcIndex = 2130969839;
}
