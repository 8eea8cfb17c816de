/* Stand-in for the B4A runtime's LayoutValues: the designer scripts take one as a parameter but read none of its members. */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
