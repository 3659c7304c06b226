/*
 * Reports the platform target as a fixed string: getCurrentTarget always returns "forge".
 */
package architectury_inject_createcontainertooltip_common_b9ee066ecbf44d10a90a1a6ab49d7cf4_8f4cba5345f1dd71a58b16e047bc29356c3b2be7564469b7619ac0107633e0b8createcontainertooltipdevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
