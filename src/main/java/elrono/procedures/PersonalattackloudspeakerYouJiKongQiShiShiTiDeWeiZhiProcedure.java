/*
 * Adds 1 to the entity's "loudspeaker" score, creating the objective first if needed; the
 * procedure above in this package resets the same score to 0.
 */
package elrono.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class PersonalattackloudspeakerYouJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Scoreboard _sc = entity.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("loudspeaker");
			if (_so == null) {
				_so = _sc.m_83436_("loudspeaker", ObjectiveCriteria.f_83588_, Component.m_237113_("loudspeaker"), ObjectiveCriteria.RenderType.INTEGER);
			}
			// The helper reads the current score through a fresh objective lookup, so a first call
			// on a new objective stores 1.
			_sc.m_83471_(entity.m_6302_(), _so).m_83402_((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null) {
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					}
					return 0;
				}
			}.getScore("loudspeaker", entity)) + 1);
		}
	}
}
