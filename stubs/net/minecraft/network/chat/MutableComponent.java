// Stands in for the game's text that can be appended to and styled.
package net.minecraft.network.chat;

public class MutableComponent extends Component {
  MutableComponent(String text, boolean translate) {
    super(text, translate);
  }

  public MutableComponent append(Component sibling) {
    siblings.add(sibling);
    return this;
  }

  public MutableComponent append(String text) {
    return append(literal(text));
  }

  public MutableComponent setStyle(Style style) {
    this.style = style;
    return this;
  }
}
