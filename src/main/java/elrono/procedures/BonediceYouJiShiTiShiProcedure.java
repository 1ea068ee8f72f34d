/*
 * Gives the entity an upward (0, 0.3, 0) vector through m_20256_, then plays the bone block place
 * sound at x, y, z. A null entity makes it do nothing.
 */
package elrono.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BonediceYouJiShiTiShiProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        entity.m_20256_(new Vec3(0, 0.3, 0));
        if (world instanceof Level _level && !_level.m_5776_()) {
            // The sound is skipped when the accessor is not a Level or when m_5776_ reports true;
            // it uses the neutral category with volume and pitch 1.
            _level.m_6263_(null, x, y, z,
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.place")), SoundSource.NEUTRAL, 1,
                    1);
        }
    }
}
