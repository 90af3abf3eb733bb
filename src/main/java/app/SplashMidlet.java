/*
 * Shows a black splash image with a centred icon on a form, pauses briefly, then hands the display
 * to a GameRunnable that runs on its own thread. The MIDlet lifecycle callbacks forward resume,
 * pause and stop to that runnable.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameRunnable;

public class SplashMidlet extends MIDlet{
	public GameRunnable gameScreen;

	public SplashMidlet() {
		Form mainForm = new Form("www.splash.example");
		Display.getDisplay(this).setCurrent(mainForm);
		// Off-screen image sized to the form. If the icon resource fails to load, the form stays
		// empty and startup still continues.
		Image temp = Image.createImage(mainForm.getWidth(), mainForm.getHeight());
		try {
			final Image icon = Image.createImage("/e");
			Graphics tempG = temp.getGraphics();
			tempG.setColor(0x000000);
			tempG.fillRect(0, 0, temp.getWidth(), temp.getHeight());

			// 贴标志图片
			// Centred horizontally; the icon's bottom edge sits on the vertical midline, e.g. a
			// height of 320 with a 40-pixel icon puts its top at y=120.
			tempG.drawImage(icon, (temp.getWidth() - icon.getWidth()) / 2, (temp.getHeight() / 2) - icon.getHeight(), Graphics.TOP | Graphics.LEFT);

			// 加入屏幕
			mainForm.append(temp);
		} catch (IOException e) {
			// 出错则略过
		}
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			// 忽略异常
		}

		// Called from the constructor, so gameScreen is set before the first startApp.
		startGame();
	}

	/**
	 * 启动游戏
	 */
	private void startGame() {
		gameScreen = new GameRunnable(this);
		Display.getDisplay(this).setCurrent(gameScreen);
		// The same object is the displayed screen and the thread body.
		Thread t = new Thread(gameScreen);
		t.setPriority(Thread.NORM_PRIORITY);
		t.start();// 启动游戏线程
	}

	public void startApp() throws MIDletStateChangeException {
		// After destroyApp clears gameScreen, resuming is skipped.
		if (gameScreen != null)
			gameScreen.resumeGame();
	}

	public void pauseApp() {
		gameScreen.pauseGame();
	}

	public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		// The game is stopped before its resources are released, then the reference is dropped.
		gameScreen.stopGame();
		gameScreen.releaseResources();
		gameScreen = null;
	}

	public final static int keyTable[] = new int[] { 
		0x44, 0x2C, 0x3D, 0xA, 0x19, 0x22
	};

	public final static int codeTable[] = new int[] {
		0x2222, 0x28AB, 0x350B, 0x3DF8, 0x2F09, 0x123D
	};
}
