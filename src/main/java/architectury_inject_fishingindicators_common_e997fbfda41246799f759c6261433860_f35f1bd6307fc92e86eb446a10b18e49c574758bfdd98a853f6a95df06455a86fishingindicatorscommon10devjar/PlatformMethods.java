package architectury_inject_fishingindicators_common_e997fbfda41246799f759c6261433860_f35f1bd6307fc92e86eb446a10b18e49c574758bfdd98a853f6a95df06455a86fishingindicatorscommon10devjar;

/**
 * A list of all implementations for methods marked by {@link dev.architectury.injectables.annotations.ExpectPlatform}.
 */
public final class PlatformMethods {
	/**
	 * Gets the current target's ID.
	 */
	public static String getCurrentTarget() {
		// Fixed value: this build only ever reports the fabric target.
		return "fabric";
	}
}
