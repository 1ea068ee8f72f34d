/*
 * Handles a hit on a substitute. When the attacker is the substitute's own owner, the substitute
 * is removed on the server and the owner's "substitute" score goes back to 0 so another doll can
 * be placed. A player owner also gets one doll back.
 */
package elrono.procedures;

import elrono.init.ElronoModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.items.ItemHandlerHelper;

public class SubstituteYouJiShiTiShiProcedure {
    public static void execute(Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null) return;
        // The owner is compared by reference; a hit from anyone else, or one made while the owner
        // is not loaded, changes nothing.
        if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == sourceentity) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            Scoreboard _sc = (sourceentity).m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("substitute");
            if (_so == null) {
                _so = _sc.m_83436_("substitute", ObjectiveCriteria.f_83588_, Component.m_237113_("substitute"), ObjectiveCriteria.RenderType.INTEGER);
            }
            Score _sco = _sc.m_83471_((sourceentity).m_6302_(), _so);
            _sco.m_83402_(0);
            if (sourceentity instanceof Player _player) {
                ItemStack _setstack = new ItemStack(ElronoModItems.SUBSTITUTEDOLL.get());
                _setstack.m_41764_(1);
                // The helper puts the doll into the player's inventory, or drops it at the player
                // when there is no room.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
        }
    }
}
