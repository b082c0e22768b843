/*
 * Launches FW in a headless emulator and checks the static fields of ResistorCanvas: the selected
 * band and colour, the five band values, the reading and its tolerance. Tests drive the canvas
 * either through its key handler, where the game loop's clearing of KC marks a key as taken, or by
 * calling its static step methods directly. Since this state is static and shared between tests,
 * each launch clears the shown text first, and the After hook ends any loop still running with key
 * 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class ResistorCanvasTest {
   interface Condition {
      boolean holds();
   }

   /**
    * Checks the condition first, then sleeps 50 ms between checks and fails after 200 sleeps,
    * about ten seconds.
    */
   static void await(String what, Condition condition) throws Exception {
      for(int i = 0; !condition.holds(); i++) {
         if(i == 200) {
            throw new AssertionError("timed out waiting for " + what);
         }
         Thread.sleep(50);
      }
   }

   /**
    * True while any thread's stack holds a ResistorCanvas frame, as the thread started on the
    * canvas does while it runs.
    */
   static boolean loopRunning() {
      for(StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
         for(StackTraceElement frame : stack) {
            if(frame.getClassName().equals("ResistorCanvas")) {
               return true;
            }
         }
      }
      return false;
   }

   static void start(String... device) throws Exception {
      // Cleared so the wait below cannot pass on the text left by an earlier test in the same JVM.
      ResistorCanvas.text = null;
      // Records are kept in memory and FW is loaded from the test class path; the caller's device
      // options follow these six and the MIDlet class name goes last, so three extra options make
      // ten arguments.
      String[] args = {"--rms", "memory", "--appclassloader", "system", "--device", "org/microemu/device/default/device.xml"};
      String[] all = new String[args.length + device.length + 1];
      System.arraycopy(args, 0, all, 0, args.length);
      System.arraycopy(device, 0, all, args.length, device.length);
      all[all.length - 1] = "FW";
      Headless.main(all);
      await("the main screen", () -> "0- thoa\u0301t / 5-do\u0323c".equals(ResistorCanvas.text));
   }

   // delivers a key as the emulator does, waits until the game loop has taken it, then for its effect;
   // a key with no effect is shown done by the effect of the next one, which the loop takes after it
   static void press(int keyCode, Condition effect) throws Exception {
      ResistorCanvas.instance.keyPressed(keyCode);
      await("the key to be taken", () -> {
         // KC is read under the ResistorCanvas class lock; zero means the loop has taken the
         // pending key.
         synchronized(ResistorCanvas.class) {
            return ResistorCanvas.KC == 0;
         }
      });
      await("the key's effect", effect);
   }

   static void action(int gameAction, Condition effect) throws Exception {
      // The device maps the game action to its own key code, so the test does not depend on which
      // key that device assigns.
      press(ResistorCanvas.instance.getKeyCode(gameAction), effect);
   }

   static Condition band(int number) {
      return () -> ResistorCanvas.numer_paska == number;
   }

   static Condition colour(int number) {
      return () -> ResistorCanvas.numer_koloru == number;
   }

   @After
   public void quit() throws Exception {
      // Skipped when the loop has already ended, as after the key-zero test, since no loop would
      // then take the key.
      if(loopRunning()) {
         press(Canvas.KEY_NUM0, () -> !loopRunning());
      }
   }

   static String read(int b1, int b2, int b3, int b4, int b5) throws Exception {
      // Sets all five bands directly, bypassing the keys; an empty tolerance leaves a trailing
      // space, as in "47 ".
      ResistorCanvas.band1 = new Real(b1);
      ResistorCanvas.band2 = new Real(b2);
      ResistorCanvas.band3 = new Real(b3);
      ResistorCanvas.band4 = new Real(b4);
      ResistorCanvas.band5 = new Real(b5);
      ResistorCanvas.calculate();
      return ResistorCanvas.wynik + " " + ResistorCanvas.tolerancja;
   }

   @Test
   public void startShowsTheMainScreenWithTheSmallSetAndAFourBandReading() throws Exception {
      start();
      // The default device is 176 pixels wide and takes 6-pixel images; the reading starts on band
      // one with colour 0 and band five at 10.
      assertEquals(176, ResistorCanvas.szerokosc);
      assertEquals(6, ResistorCanvas._none.getWidth());
      assertEquals(1, ResistorCanvas.numer_paska);
      assertEquals(0, ResistorCanvas.numer_koloru);
      assertTrue(ResistorCanvas.band1.equalTo(new Real(0)));
      assertTrue(ResistorCanvas.band5.equalTo(new Real(10)));
      // the window minimised and restored pauses and starts the MIDlet again: the same screen goes on
      Canvas canvas = ResistorCanvas.instance;
      MIDletAccess access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
      // Pausing and restarting through the emulator must keep the same canvas, since startApp
      // returns early once started.
      access.pauseApp();
      access.startApp();
      assertSame(canvas, ResistorCanvas.instance);
   }

   @Test
   public void aWideScreenTakesTheLargeSet() throws Exception {
      start("--resizableDevice", "240", "320");
      assertEquals(240, ResistorCanvas.szerokosc);
      // A 240-pixel-wide screen takes 8-pixel images and a posy of 36.
      assertEquals(8, ResistorCanvas._none.getWidth());
      assertEquals(36, ResistorCanvas.posy);
   }

   @Test
   public void readsTheBandsSetThroughTheCanvas() throws Exception {
      start();
      // Band five keeps its starting 10, so this is a four-band reading: digits 4 and 7 with
      // multiplier 2 give 4700, shown as 4.7, and band four at 11 gives 5%.
      int[] colours = {4, 7, 2, 11};
      for(int i = 0; i < colours.length; i++) {
         for(int c = 0; c < colours[i]; c++) {
            ResistorCanvas.up();
         }
         ResistorCanvas.right();
      }
      ResistorCanvas.calculate();
      assertEquals("4.7", ResistorCanvas.wynik.toString());
      assertEquals("5%", ResistorCanvas.tolerancja);
   }

   @Test
   public void readsEachMultiplierToleranceAndScale() throws Exception {
      start();
      // With band five at 10, the first two bands are digits and band three a power of ten:
      // multipliers 0, 1 and 5 give 47, 470 and 4,700,000 shown as 4.7, while 11 and 12 multiply
      // by 0.1 and 0.01.
      assertEquals("47 ", read(4, 7, 0, 0, 10));
      assertEquals("470 ", read(4, 7, 1, 0, 10));
      assertEquals("4.7 ", read(4, 7, 5, 0, 10));
      assertEquals("4.7 ", read(4, 7, 11, 0, 10));
      assertEquals("0.47 ", read(4, 7, 12, 0, 10));
      // Any other band five makes three digits, band four the multiplier and band five the
      // tolerance: 472 times 10 to the 0 is 472 at 1%, and multiplier 11 gives 47.2.
      assertEquals("472 1%", read(4, 7, 2, 0, 1));
      assertEquals("4.72 0.5%", read(4, 7, 2, 1, 5));
      assertEquals("47.2 10%", read(4, 7, 2, 11, 12));
      assertEquals("4.72 2%", read(4, 7, 2, 12, 2));
      assertEquals("4.72 0.1%", read(4, 7, 2, 4, 7));
      // Nines on every band give a value past 999,999,999 in both layouts; only its size is
      // checked.
      read(9, 9, 9, 0, 10);
      assertTrue(ResistorCanvas.wynik.greaterThan(new Real(999999999)));
      read(9, 9, 9, 9, 1);
      assertTrue(ResistorCanvas.wynik.greaterThan(new Real(999999999)));
   }

   @Test
   public void leftAndRightMoveBetweenTheFiveBands() throws Exception {
      start();
      // LEFT on band one and RIGHT on band five change nothing, so the selection stays within one
      // to five.
      action(Canvas.LEFT, band(1));
      for(int i = 2; i <= 5; i++) {
         action(Canvas.RIGHT, band(i));
      }
      action(Canvas.RIGHT, band(5));
      action(Canvas.LEFT, band(4));
   }

   @Test
   public void upAndDownStepTheSelectedBandsColour() throws Exception {
      start();
      // The colour stays within 0 and 12 and is kept per band: band one keeps 11 after the move,
      // and band two steps up from its own 0.
      action(Canvas.DOWN, colour(0));
      for(int i = 1; i <= 12; i++) {
         action(Canvas.UP, colour(i));
      }
      action(Canvas.UP, colour(12));
      action(Canvas.DOWN, colour(11));
      assertTrue(ResistorCanvas.band1.equalTo(new Real(11)));
      action(Canvas.RIGHT, band(2));
      action(Canvas.UP, colour(1));
      assertTrue(ResistorCanvas.band2.equalTo(new Real(1)));
      assertTrue(ResistorCanvas.band1.equalTo(new Real(11)));
   }

   @Test
   public void fireShowsTheValue() throws Exception {
      start();
      action(Canvas.UP, colour(1));
      // Band one at 1 with the other bands at their starting values reads 10.
      action(Canvas.FIRE, () -> ResistorCanvas.wynik.toString().equals("10"));
   }

   @Test
   public void keyZeroEndsTheMidlet() throws Exception {
      start();
      Object midlet = MIDletBridge.getCurrentMIDlet();
      // Key 0 stops the loop, after which the canvas shows its closing text and the emulator no
      // longer holds this MIDlet as current.
      press(Canvas.KEY_NUM0, () -> !loopRunning());
      assertEquals("vi\u00ea\u0323t hoa\u0301 Minh Khang", ResistorCanvas.text);
      assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
   }
}
