/*
 * Reports which mod loader this build targets; getCurrentTarget always returns "fabric".
 */
package architectury_inject_pickablepets_common_2d71027555a34c1fa0cd257cc0b6bd6d_64cc14450a23da2d158ad5c9ea44f408bab514efc9c228f17b3ac815b072618cPickablePiglinscommon222devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
