import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet {
   public static FW fw;

   public FW() {
      fw = this;
   }

   public void startApp() {
      ResistorCanvas.instance = new ResistorCanvas();
      Display.getDisplay(this).setCurrent(ResistorCanvas.instance);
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
