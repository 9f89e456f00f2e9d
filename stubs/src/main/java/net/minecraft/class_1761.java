// Stand-in for Minecraft's creative tab.
package net.minecraft;

public class class_1761 {}
