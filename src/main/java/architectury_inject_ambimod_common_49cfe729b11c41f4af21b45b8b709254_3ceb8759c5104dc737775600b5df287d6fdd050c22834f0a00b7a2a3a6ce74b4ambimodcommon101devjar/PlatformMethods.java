/*
 * Reports the platform name "forge" as the current target.
 */
package architectury_inject_ambimod_common_49cfe729b11c41f4af21b45b8b709254_3ceb8759c5104dc737775600b5df287d6fdd050c22834f0a00b7a2a3a6ce74b4ambimodcommon101devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
