// Stand-in for ShowCaseView's DismissType (library not served here): what dismisses a guide.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A tap outside the guide's box. */
    outside
}
