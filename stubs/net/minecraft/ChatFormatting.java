// Stand-in for Minecraft's class.
package net.minecraft;

public enum ChatFormatting { RED, GRAY, DARK_GREEN }
