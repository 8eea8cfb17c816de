package rcs.myerazi.abadmart;

/** XUI Views utilities code module: the app only declares fields of this type. */
public class xuiviewsutils {
}
