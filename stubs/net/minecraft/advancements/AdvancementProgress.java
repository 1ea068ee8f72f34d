// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria;
	private final Set<String> completed = new HashSet<>();

	public AdvancementProgress(Advancement advancement) { // stand-in constructor
		this.criteria = advancement.criteria;
	}

	/**
	 * Needs every criterion, unlike Minecraft, where one per requirement group suffices.
	 */
	public boolean m_8193_() {
		return !criteria.isEmpty() && completed.containsAll(criteria);
	}

	public Iterable<String> m_8219_() {
		Set<String> remaining = new LinkedHashSet<>(criteria);
		remaining.removeAll(completed);
		return remaining;
	}

	public boolean m_8196_(String criterion) {
		return criteria.contains(criterion) && completed.add(criterion);
	}
}
