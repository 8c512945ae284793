// NeoForge stand-in.
package net.neoforged.neoforge.network.handling;

import java.util.Optional;
import net.minecraft.world.entity.player.Player;

public record PlayPayloadContext(Optional<Player> player) {}
