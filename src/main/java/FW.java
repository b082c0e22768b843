/*
 * Creates one ResistorCanvas, makes it current, gives it a static off-screen image of its size
 * with that image's Graphics, then starts a thread running it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet {
   public static FW fw;
   private boolean started;

   public FW() {
      fw = this;
   }

   public void startApp() {
      // started again after a pause: the canvas and its loop are still running
      if(started) {
         return;
      }
      started = true;
      ResistorCanvas.instance = new ResistorCanvas();
      Display.getDisplay(this).setCurrent(ResistorCanvas.instance);
      // Sized after the canvas is made current, so the image matches the size the canvas has on
      // the display.
      ResistorCanvas.screenImage = Image.createImage(ResistorCanvas.instance.getWidth(), ResistorCanvas.instance.getHeight());
      ResistorCanvas.gfx = ResistorCanvas.screenImage.getGraphics();
      new Thread(ResistorCanvas.instance).start();
   }

   public void pauseApp() {
   }

   public void destroyApp(boolean unconditional) {
      notifyDestroyed();
   }
}
