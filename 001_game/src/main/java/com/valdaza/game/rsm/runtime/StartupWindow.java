/*
 * Builds an undecorated black Swing frame with a fixed status line and a percentage label, sized
 * 266 by 99 and centred on the screen. The constructor leaves the frame hidden. GameMain shows it,
 * changes the label text through getProgressLabel while it syncs files, and then disposes it.
 */
package com.valdaza.game.rsm.runtime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;

public final class StartupWindow {

   JFrame frame;
   private JLabel progressLabel;

   public StartupWindow() {
      this.frame = new JFrame();
      this.frame.setUndecorated(true);
      this.frame.getContentPane().setBackground(Color.BLACK);
      // With no layout manager, each label appears only where its own setBounds places it, so any
      // new component needs explicit bounds.
      this.frame.getContentPane().setLayout(null);
      JLabel infoLabel = new JLabel("Railway Station Master is starting...");
      infoLabel.setHorizontalAlignment(0);
      infoLabel.setForeground(Color.WHITE);
      infoLabel.setBackground(Color.WHITE);
      infoLabel.setBounds(10, 31, 242, 18);
      this.frame.getContentPane().add(infoLabel);
      this.progressLabel = new JLabel("0%");
      this.progressLabel.setHorizontalAlignment(0);
      this.progressLabel.setForeground(Color.WHITE);
      this.progressLabel.setBackground(Color.WHITE);
      this.progressLabel.setBounds(10, 59, 242, 18);
      this.frame.getContentPane().add(this.progressLabel);
      this.frame.setResizable(false);
      this.frame.setTitle("Game Starter Updater");
      this.frame.setBounds(100, 100, 266, 99);
      this.frame.setDefaultCloseOperation(3);
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      Dimension screenSize = toolkit.getScreenSize();
      int w = screenSize.width;
      int h = screenSize.height;
      // Centring uses integer division on the size set by setBounds, e.g. on a 1920x1080 screen x
      // = (1920 - 266) / 2 = 827 and y = (1080 - 99) / 2 = 490.
      int x = (w - this.frame.getSize().width) / 2;
      int y = (h - this.frame.getSize().height) / 2;
      this.frame.setLocation(x, y);
   }

   public final JLabel getProgressLabel() {
      return this.progressLabel;
   }
}
