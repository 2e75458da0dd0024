// Stand-in for the support library's Toolbar, which no registry here serves: only its type is used.
package android.support.v7.widget;

/**
 * Unlike the real Toolbar, a ViewGroup, this is no View.
 */
public class Toolbar {
}
