// Stands in for Brigadier's command.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command {
  int run(CommandContext context);
}
