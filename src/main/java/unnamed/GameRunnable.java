/*
 * Canvas that is also its own loop: run() requests a repaint about every 50 ms while not paused,
 * and exits once stopped.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.SplashMidlet;

public class GameRunnable extends Canvas implements Runnable {
	SplashMidlet midlet;
	/**
	 * Volatile so that pause, resume and stop calls made on other threads are seen by the loop
	 * thread.
	 */
	volatile boolean paused, stopped;

	public GameRunnable(SplashMidlet midlet) {
		this.midlet = midlet;
	}

	public void run() {
		while (!stopped) {
			if (!paused)
				repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// 忽略异常
			}
		}
	}

	public void pauseGame() {
		paused = true;
	}

	public void resumeGame() {
		paused = false;
	}

	public void stopGame() {
		stopped = true;
	}

	public void releaseResources() {
		midlet = null;
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
