// Stands in for Brigadier's dispatcher: a literal, then a greedy string argument when text follows it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher {
  private final Map<String, ArgumentBuilder> roots = new HashMap<>();

  public void register(ArgumentBuilder command) {
    roots.put(command.name, command);
  }

  public int execute(String input) {
    String[] words = input.split(" ", 2);
    ArgumentBuilder node = roots.get(words[0]);
    Map<String, String> arguments = new HashMap<>();
    if (node != null && words.length > 1) {
      node = node.children.stream().filter(child -> child.type != null).findFirst().orElse(null);
      if (node != null) {
        arguments.put(node.name, words[1]);
      }
    }
    if (node == null || node.command == null) {
      // Brigadier reports unknown or incomplete input with CommandSyntaxException, while this stub
      // throws IllegalArgumentException.
      throw new IllegalArgumentException("Unknown or incomplete command: " + input);
    }
    return node.command.run(new CommandContext(arguments));
  }
}
