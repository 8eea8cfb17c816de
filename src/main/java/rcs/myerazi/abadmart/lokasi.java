package rcs.myerazi.abadmart;

// No code of the "lokasi" screen is in the source and nothing starts it; modules only name the type.
public class lokasi extends android.app.Activity {
}
