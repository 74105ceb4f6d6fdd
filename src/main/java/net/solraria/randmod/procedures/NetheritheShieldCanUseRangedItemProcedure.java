/*
 * Always answers false, whatever the dependency map holds.
 */
package net.solraria.randmod.procedures;

import java.util.Map;

public class NetheritheShieldCanUseRangedItemProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return false;
	}
}
