// Stand-in for Forge's class.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    /**
     * Stands alone here rather than extending Forge's player-event classes, and keeps no
     * cancellation result.
     */
    public static class EntityInteract {
        private final Player player;
        private final InteractionHand hand;
        private final Entity target;
        private boolean canceled;

        public EntityInteract(Player player, InteractionHand hand, Entity target) { this.player = player; this.hand = hand; this.target = target; }

        public Level getLevel() { return player.level; }
        public Player getEntity() { return player; }
        public Entity getTarget() { return target; }
        public InteractionHand getHand() { return hand; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
        public boolean isCanceled() { return canceled; }
    }
}
