// Stand-in for Minecraft's client Screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
