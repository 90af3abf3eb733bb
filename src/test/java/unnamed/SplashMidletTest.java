/*
 * Launches SplashMidlet in the headless MicroEmulator with in-memory record storage before each
 * test. The tests then check the splash image width, that the game screen is current with its loop
 * running, the pause flag across pauseApp and startApp, and that destroyApp ends the loop thread
 * and clears references.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Map;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import app.SplashMidlet;

public class SplashMidletTest {
	SplashMidlet m;

	/**
	 * Finds the loop thread by scanning every live thread's stack for a GameRunnable.run frame;
	 * returns null if there is none.
	 */
	static Thread loop() {
		for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet())
			for (StackTraceElement s : e.getValue())
				if (s.getClassName().equals(GameRunnable.class.getName()) && s.getMethodName().equals("run"))
					return e.getKey();
		return null;
	}

	@Before
	public void start() throws Exception {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "app.SplashMidlet" });
		m = (SplashMidlet) MIDletBridge.getCurrentMIDlet();
		Thread.sleep(500);
	}

	@Test
	public void splashLogoLoads() throws Exception {
		assertEquals(40, Image.createImage("/e").getWidth());
	}

	@Test
	public void gameScreenBecomesCurrentAndLoopRuns() throws Exception {
		assertSame(m.gameScreen, Display.getDisplay(m).getCurrent());
		assertNotNull(loop());
	}

	@Test
	public void pauseHoldsAndStartResumes() throws Exception {
		m.pauseApp();
		assertTrue(m.gameScreen.paused);
		m.startApp();
		assertFalse(m.gameScreen.paused);
	}

	@Test
	public void destroyEndsLoopAndDropsScreen() throws Exception {
		GameRunnable g = m.gameScreen;
		Thread t = loop();
		m.destroyApp(true);
		m.notifyDestroyed();
		// Waits at most one second, since the loop checks its stop flag only after each 50 ms
		// sleep.
		t.join(1000);
		assertFalse(t.isAlive());
		assertNull(g.midlet);
		assertNull(m.gameScreen);
		m.startApp();
	}
}
