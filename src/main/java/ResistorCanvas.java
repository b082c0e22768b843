import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class ResistorCanvas extends GameCanvas implements Runnable {
   public static Random RNG;
   public static Image screenImage;
   public static ResistorCanvas instance;
   public static Graphics gfx;
   public static int KC;
   public static int KP;
   public static int[] IC;
   public static int szerokosc;
   public static int klawisz;
   public static int kasy;
   public static Image _tlo;
   public static Image _silver;
   public static Image _red;
   public static Image _orange;
   public static Image _none;
   public static Image _green;
   public static Image _gray;
   public static Image _gold;
   public static Image _brown;
   public static Image _blue;
   public static Image _black;
   public static Image _arrows;
   public static Image _white;
   public static Image _violet;
   public static Image _yellow;
   public static Real band1;
   public static Real band2;
   public static Real band3;
   public static Real band4;
   public static Real band5;
   public static int kasy1;
   public static int licznik;
   public static String kolor;
   public static int licznik_up;
   public static int numer_paska;
   public static int numer_koloru;
   public static int pos;
   public static int posy;
   public static int wysokosc;
   public static int text_width;
   public static int text_height;
   public static String text;
   public static String tolerancja;
   public static Real wynik;

   public ResistorCanvas() {
      super(false);
      this.setFullScreenMode(true);
   }

   public void paint(Graphics graphics) {
      graphics.drawImage(screenImage, 0, 0, 20);
   }

   public void run() {
      try {
         mainLoop();
      } catch (Exception e) {
      }
   }

   public void keyPressed(int keyCode) {
      synchronized(ResistorCanvas.class) {
         KC = keyCode;
      }
      KP = keyCode;
   }

   public void keyReleased(int keyCode) {
      KP = 0;
   }

   public static void czysc() throws Exception {
      gfx.setColor(255, 255, 255);
      gfx.fillRect(0, 0, szerokosc, wysokosc);
   }

   public static void left() throws Exception {
      if(licznik != 0) {
         --licznik;
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(0, 0, szerokosc / 2, text_height);
      gfx.setColor(0, 0, 0);
      numer_paska = licznik + 1;
      if(numer_paska == 1) {
         Real value = new Real(band1);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      if(numer_paska == 2) {
         Real value = new Real(band2);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      if(numer_paska == 3) {
         Real value = new Real(band3);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      if(numer_paska == 4) {
         Real value = new Real(band4);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(szerokosc / 2, 0, szerokosc, text_height);
      gfx.setColor(255, 255, 255);
      // clear the marker around the previously selected band
      if(numer_paska < 5) {
         gfx.fillRect(pos, kasy, _none.getWidth(), kasy1);
         gfx.fillRect(pos, 0, _none.getWidth(), posy);
      }

      // the first band starts at 30% of the screen width
      Real start = new Real("0.300000");
      start.mul(new Real(szerokosc));
      start.trunc();
      pos = start.toInteger() + (_none.getWidth() + 3) * (numer_paska - 1);
      gfx.setColor(0, 0, 0);
      gfx.drawImage(_arrows, pos, 0, 20);
      if(numer_koloru == 0) {
         gfx.drawImage(_black, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 1) {
         gfx.drawImage(_brown, pos, posy, 20);
         kolor = new String("n\u00e2u");
      }

      if(numer_koloru == 2) {
         gfx.drawImage(_red, pos, posy, 20);
         kolor = new String("\u0110o\u0309");
      }

      if(numer_koloru == 3) {
         gfx.drawImage(_orange, pos, posy, 20);
         kolor = new String("cam");
      }

      if(numer_koloru == 4) {
         gfx.drawImage(_yellow, pos, posy, 20);
         kolor = new String("Va\u0300ng");
      }

      if(numer_koloru == 5) {
         gfx.drawImage(_green, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 6) {
         gfx.drawImage(_blue, pos, posy, 20);
         kolor = new String("m\u00e0u xanh");
      }

      if(numer_koloru == 7) {
         gfx.drawImage(_violet, pos, posy, 20);
         kolor = new String("m\u00e0u t\u00edm");
      }

      if(numer_koloru == 8) {
         gfx.drawImage(_gray, pos, posy, 20);
         kolor = new String("m\u00e0u x\u00e1m");
      }

      if(numer_koloru == 9) {
         gfx.drawImage(_white, pos, posy, 20);
         kolor = new String("tr\u1eafng");
      }

      if(numer_koloru == 10) {
         gfx.drawImage(_none, pos, posy, 20);
         kolor = new String("kh\u00f4ng co\u0301");
      }

      if(numer_koloru == 11) {
         gfx.drawImage(_gold, pos, posy, 20);
         kolor = new String("Nhu\u0303 v\u00e0ng");
      }

      if(numer_koloru == 12) {
         gfx.drawImage(_silver, pos, posy, 20);
         kolor = new String("Nhu\u0303 b\u1ea1c");
      }

      gfx.drawString(" Ma\u0300u vo\u0300ng" + numer_paska, 0, 0, 20);
      if(numer_koloru < 10) {
         gfx.drawString(" " + kolor + " (" + numer_koloru + ")", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 10) {
         gfx.drawString(" " + kolor, szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 11) {
         gfx.drawString(" " + kolor + " (0.1)", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 12) {
         gfx.drawString(" " + kolor + " (0.01)", szerokosc / 2, 0, 20);
      }

      instance.repaint();
      instance.serviceRepaints();
   }

   public static void right() throws Exception {
      if(licznik != 4) {
         ++licznik;
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(0, 0, szerokosc / 2, text_height);
      gfx.setColor(0, 0, 0);
      numer_paska = licznik + 1;
      if(numer_paska == 2) {
         Real value = new Real(band2);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      if(numer_paska == 3) {
         Real value = new Real(band3);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      if(numer_paska == 4) {
         Real value = new Real(band4);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      if(numer_paska == 5) {
         Real value = new Real(band5);
         value.trunc();
         numer_koloru = value.toInteger();
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(szerokosc / 2, 0, szerokosc, text_height);
      gfx.setColor(255, 255, 255);
      // clear the marker around the previously selected band
      if(numer_paska > 1) {
         gfx.fillRect(pos, kasy, _none.getWidth(), kasy1);
         gfx.fillRect(pos, 0, _none.getWidth(), posy);
      }

      Real start = new Real("0.300000");
      start.mul(new Real(szerokosc));
      start.trunc();
      pos = start.toInteger() + (_none.getWidth() + 3) * (numer_paska - 1);
      gfx.setColor(0, 0, 0);
      gfx.drawImage(_arrows, pos, 0, 20);
      if(numer_koloru == 0) {
         gfx.drawImage(_black, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 1) {
         gfx.drawImage(_brown, pos, posy, 20);
         kolor = new String("n\u00e2u");
      }

      if(numer_koloru == 2) {
         gfx.drawImage(_red, pos, posy, 20);
         kolor = new String("\u0110o\u0309");
      }

      if(numer_koloru == 3) {
         gfx.drawImage(_orange, pos, posy, 20);
         kolor = new String("cam");
      }

      if(numer_koloru == 4) {
         gfx.drawImage(_yellow, pos, posy, 20);
         kolor = new String("Va\u0300ng");
      }

      if(numer_koloru == 5) {
         gfx.drawImage(_green, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 6) {
         gfx.drawImage(_blue, pos, posy, 20);
         kolor = new String("m\u00e0u xanh");
      }

      if(numer_koloru == 7) {
         gfx.drawImage(_violet, pos, posy, 20);
         kolor = new String("m\u00e0u t\u00edm");
      }

      if(numer_koloru == 8) {
         gfx.drawImage(_gray, pos, posy, 20);
         kolor = new String("m\u00e0u x\u00e1m");
      }

      if(numer_koloru == 9) {
         gfx.drawImage(_white, pos, posy, 20);
         kolor = new String("tr\u1eafng");
      }

      if(numer_koloru == 10) {
         gfx.drawImage(_none, pos, posy, 20);
         kolor = new String("kh\u00f4ng co\u0301");
      }

      if(numer_koloru == 11) {
         gfx.drawImage(_gold, pos, posy, 20);
         kolor = new String("Nhu\u0303 v\u00e0ng");
      }

      if(numer_koloru == 12) {
         gfx.drawImage(_silver, pos, posy, 20);
         kolor = new String("Nhu\u0303 b\u1ea1c");
      }

      gfx.drawString(" Ma\u0300u vo\u0300ng" + numer_paska, 0, 0, 20);
      if(numer_koloru < 10) {
         gfx.drawString(" " + kolor + " (" + numer_koloru + ")", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 10) {
         gfx.drawString(" " + kolor, szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 11) {
         gfx.drawString(" " + kolor + " (0.1)", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 12) {
         gfx.drawString(" " + kolor + " (0.01)", szerokosc / 2, 0, 20);
      }

      instance.repaint();
      instance.serviceRepaints();
   }

   public static void up() throws Exception {
      licznik_up = numer_koloru;
      if(licznik_up != 12) {
         ++licznik_up;
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(szerokosc / 2, 0, szerokosc, text_height);
      gfx.setColor(0, 0, 0);
      numer_koloru = licznik_up;
      Real start = new Real("0.300000");
      start.mul(new Real(szerokosc));
      start.trunc();
      pos = start.toInteger() + (_none.getWidth() + 3) * (numer_paska - 1);
      if(numer_koloru == 0) {
         gfx.drawImage(_black, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 1) {
         gfx.drawImage(_brown, pos, posy, 20);
         kolor = new String("n\u00e2u");
      }

      if(numer_koloru == 2) {
         gfx.drawImage(_red, pos, posy, 20);
         kolor = new String("\u0110o\u0309");
      }

      if(numer_koloru == 3) {
         gfx.drawImage(_orange, pos, posy, 20);
         kolor = new String("cam");
      }

      if(numer_koloru == 4) {
         gfx.drawImage(_yellow, pos, posy, 20);
         kolor = new String("Va\u0300ng");
      }

      if(numer_koloru == 5) {
         gfx.drawImage(_green, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 6) {
         gfx.drawImage(_blue, pos, posy, 20);
         kolor = new String("m\u00e0u xanh");
      }

      if(numer_koloru == 7) {
         gfx.drawImage(_violet, pos, posy, 20);
         kolor = new String("m\u00e0u t\u00edm");
      }

      if(numer_koloru == 8) {
         gfx.drawImage(_gray, pos, posy, 20);
         kolor = new String("m\u00e0u x\u00e1m");
      }

      if(numer_koloru == 9) {
         gfx.drawImage(_white, pos, posy, 20);
         kolor = new String("tr\u1eafng");
      }

      if(numer_koloru == 10) {
         gfx.drawImage(_none, pos, posy, 20);
         kolor = new String("kh\u00f4ng co\u0301");
      }

      if(numer_koloru == 11) {
         gfx.drawImage(_gold, pos, posy, 20);
         kolor = new String("Nhu\u0303 v\u00e0ng");
      }

      if(numer_koloru == 12) {
         gfx.drawImage(_silver, pos, posy, 20);
         kolor = new String("Nhu\u0303 b\u1ea1c");
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(0, 0, szerokosc, text_height);
      gfx.setColor(0, 0, 0);
      gfx.drawString(" Ma\u0300u vo\u0300ng" + numer_paska, 0, 0, 20);
      if(numer_koloru < 10) {
         gfx.drawString(" " + kolor + " (" + numer_koloru + ")", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 10) {
         gfx.drawString(" " + kolor, szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 11) {
         gfx.drawString(" " + kolor + " (0.1)", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 12) {
         gfx.drawString(" " + kolor + " (0.01)", szerokosc / 2, 0, 20);
      }

      // store the chosen color in the selected band
      if(numer_paska == 1) {
         band1 = new Real(numer_koloru);
      }

      if(numer_paska == 2) {
         band2 = new Real(numer_koloru);
      }

      if(numer_paska == 3) {
         band3 = new Real(numer_koloru);
      }

      if(numer_paska == 4) {
         band4 = new Real(numer_koloru);
      }

      if(numer_paska == 5) {
         band5 = new Real(numer_koloru);
      }

      instance.repaint();
      instance.serviceRepaints();
   }

   public static void down() throws Exception {
      licznik_up = numer_koloru;
      if(licznik_up != 0) {
         --licznik_up;
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(szerokosc / 2, 0, szerokosc, text_height);
      gfx.setColor(0, 0, 0);
      numer_koloru = licznik_up;
      Real start = new Real("0.300000");
      start.mul(new Real(szerokosc));
      start.trunc();
      pos = start.toInteger() + (_none.getWidth() + 3) * (numer_paska - 1);
      if(numer_koloru == 0) {
         gfx.drawImage(_black, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 1) {
         gfx.drawImage(_brown, pos, posy, 20);
         kolor = new String("n\u00e2u");
      }

      if(numer_koloru == 2) {
         gfx.drawImage(_red, pos, posy, 20);
         kolor = new String("\u0110o\u0309");
      }

      if(numer_koloru == 3) {
         gfx.drawImage(_orange, pos, posy, 20);
         kolor = new String("cam");
      }

      if(numer_koloru == 4) {
         gfx.drawImage(_yellow, pos, posy, 20);
         kolor = new String("Va\u0300ng");
      }

      if(numer_koloru == 5) {
         gfx.drawImage(_green, pos, posy, 20);
         kolor = new String("\u0110en/xanh");
      }

      if(numer_koloru == 6) {
         gfx.drawImage(_blue, pos, posy, 20);
         kolor = new String("m\u00e0u xanh");
      }

      if(numer_koloru == 7) {
         gfx.drawImage(_violet, pos, posy, 20);
         kolor = new String("m\u00e0u t\u00edm");
      }

      if(numer_koloru == 8) {
         gfx.drawImage(_gray, pos, posy, 20);
         kolor = new String("m\u00e0u x\u00e1m");
      }

      if(numer_koloru == 9) {
         gfx.drawImage(_white, pos, posy, 20);
         kolor = new String("tr\u1eafng");
      }

      if(numer_koloru == 10) {
         gfx.drawImage(_none, pos, posy, 20);
         kolor = new String("kh\u00f4ng co\u0301");
      }

      if(numer_koloru == 11) {
         gfx.drawImage(_gold, pos, posy, 20);
         kolor = new String("Nhu\u0303 v\u00e0ng");
      }

      if(numer_koloru == 12) {
         gfx.drawImage(_silver, pos, posy, 20);
         kolor = new String("Nhu\u0303 b\u1ea1c");
      }

      gfx.setColor(255, 255, 255);
      gfx.fillRect(0, 0, szerokosc, text_height);
      gfx.setColor(0, 0, 0);
      gfx.drawString(" Ma\u0300u vo\u0300ng" + numer_paska, 0, 0, 20);
      if(numer_koloru < 10) {
         gfx.drawString(" " + kolor + " (" + numer_koloru + ")", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 10) {
         gfx.drawString(" " + kolor, szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 11) {
         gfx.drawString(" " + kolor + " (0.1)", szerokosc / 2, 0, 20);
      }

      if(numer_koloru == 12) {
         gfx.drawString(" " + kolor + " (0.01)", szerokosc / 2, 0, 20);
      }

      // store the chosen color in the selected band
      if(numer_paska == 1) {
         band1 = new Real(numer_koloru);
      }

      if(numer_paska == 2) {
         band2 = new Real(numer_koloru);
      }

      if(numer_paska == 3) {
         band3 = new Real(numer_koloru);
      }

      if(numer_paska == 4) {
         band4 = new Real(numer_koloru);
      }

      if(numer_paska == 5) {
         band5 = new Real(numer_koloru);
      }

      instance.repaint();
      instance.serviceRepaints();
   }

   public static void calculate() throws Exception {
      gfx.setColor(128, 255, 255);
      Real boxTop = new Real(wysokosc);
      boxTop.div(new Real("1.800000"));
      boxTop.trunc();
      gfx.fillRect(szerokosc / 4, boxTop.toInteger(), szerokosc / 2, wysokosc / 4);
      gfx.setColor(0, 0, 0);
      Real frameTop = new Real(wysokosc);
      frameTop.div(new Real("1.800000"));
      frameTop.trunc();
      gfx.drawRect(szerokosc / 4, frameTop.toInteger(), szerokosc / 2, wysokosc / 4);
      Real labelTop = new Real(wysokosc);
      labelTop.div(new Real("1.700000"));
      labelTop.trunc();
      gfx.drawString("  gi\u00e1 tr\u1ecb:", szerokosc / 4, labelTop.toInteger(), 20);
      // a fifth band of "none" (10) means a four-band resistor
      if(band5.equalTo(new Real(10))) {
         if(band3.greaterThan(new Real(1))) {
            Real mantissa = new Real(10);
            mantissa.mul(band1);
            mantissa.add(band2);
            Real multiplier = new Real(10);
            multiplier.pow(band3);
            mantissa.mul(multiplier);
            mantissa.trunc();
            wynik = new Real(mantissa.toInteger());
         }

         if(band3.equalTo(new Real(1))) {
            Real mantissa = new Real(10);
            mantissa.mul(band1);
            mantissa.add(band2);
            mantissa.mul(new Real(10));
            mantissa.trunc();
            wynik = new Real(mantissa.toInteger());
         }

         if(band3.lessThan(new Real(1))) {
            Real mantissa = new Real(10);
            mantissa.mul(band1);
            mantissa.add(band2);
            mantissa.trunc();
            wynik = new Real(mantissa.toInteger());
         }

         if(band3.equalTo(new Real(11))) {
            Real mantissa = new Real(10);
            mantissa.mul(band1);
            mantissa.add(band2);
            mantissa.div(new Real(10));
            wynik = new Real(mantissa);
         }

         if(band3.equalTo(new Real(12))) {
            Real mantissa = new Real(10);
            mantissa.mul(band1);
            mantissa.add(band2);
            mantissa.div(new Real(100));
            wynik = new Real(mantissa);
         }

         tolerancja = new String("");
         if(band4.equalTo(new Real(5))) {
            tolerancja = new String("0.5%");
         }

         if(band4.equalTo(new Real(6))) {
            tolerancja = new String("0.25%");
         }

         if(band4.equalTo(new Real(7))) {
            tolerancja = new String("0.1%");
         }

         if(band4.equalTo(new Real(2))) {
            tolerancja = new String("2%");
         }

         if(band4.equalTo(new Real(1))) {
            tolerancja = new String("1%");
         }

         if(band4.equalTo(new Real(11))) {
            tolerancja = new String("5%");
         }

         if(band4.equalTo(new Real(12))) {
            tolerancja = new String("10%");
         }

         if(wynik.lessEqual(new Real(999))) {
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  " + wynik.toString() + " R " + tolerancja, szerokosc / 4, line.toInteger(), 20);
         }

         if(wynik.greaterThan(new Real(999)) & wynik.lessEqual(new Real(999999))) {
            wynik.div(new Real(1000));
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  " + wynik.toString() + " k " + tolerancja, szerokosc / 4, line.toInteger(), 20);
         }

         if(wynik.greaterThan(new Real(999999)) & wynik.lessEqual(new Real(999999999))) {
            wynik.div(new Real(1000000));
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  " + wynik.toString() + " M " + tolerancja, szerokosc / 4, line.toInteger(), 20);
         }

         if(wynik.greaterThan(new Real(999999999))) {
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  Nho\u0309=0", szerokosc / 4, line.toInteger(), 20);
         }
      } else {
         if(band4.greaterThan(new Real(1))) {
            Real mantissa = new Real(100);
            mantissa.mul(band1);
            Real tens = new Real(10);
            tens.mul(band2);
            mantissa.add(tens);
            mantissa.add(band3);
            Real multiplier = new Real(10);
            multiplier.pow(band4);
            mantissa.mul(multiplier);
            mantissa.trunc();
            wynik = new Real(mantissa.toInteger());
         }

         if(band4.equalTo(new Real(1))) {
            Real mantissa = new Real(100);
            mantissa.mul(band1);
            Real tens = new Real(10);
            tens.mul(band2);
            mantissa.add(tens);
            mantissa.add(band3);
            mantissa.mul(new Real(10));
            mantissa.trunc();
            wynik = new Real(mantissa.toInteger());
         }

         if(band4.lessThan(new Real(1))) {
            Real mantissa = new Real(100);
            mantissa.mul(band1);
            Real tens = new Real(10);
            tens.mul(band2);
            mantissa.add(tens);
            mantissa.add(band3);
            mantissa.trunc();
            wynik = new Real(mantissa.toInteger());
         }

         if(band4.equalTo(new Real(11))) {
            Real mantissa = new Real(100);
            mantissa.mul(band1);
            Real tens = new Real(10);
            tens.mul(band2);
            mantissa.add(tens);
            mantissa.add(band3);
            mantissa.div(new Real(10));
            wynik = new Real(mantissa);
         }

         if(band4.equalTo(new Real(12))) {
            Real mantissa = new Real(100);
            mantissa.mul(band1);
            Real tens = new Real(10);
            tens.mul(band2);
            mantissa.add(tens);
            mantissa.add(band3);
            mantissa.div(new Real(100));
            wynik = new Real(mantissa);
         }

         tolerancja = new String("");
         if(band5.equalTo(new Real(5))) {
            tolerancja = new String("0.5%");
         }

         if(band5.equalTo(new Real(6))) {
            tolerancja = new String("0.25%");
         }

         if(band5.equalTo(new Real(7))) {
            tolerancja = new String("0.1%");
         }

         if(band5.equalTo(new Real(2))) {
            tolerancja = new String("2%");
         }

         if(band5.equalTo(new Real(1))) {
            tolerancja = new String("1%");
         }

         if(band5.equalTo(new Real(11))) {
            tolerancja = new String("5%");
         }

         if(band5.equalTo(new Real(12))) {
            tolerancja = new String("10%");
         }

         if(wynik.lessEqual(new Real(999))) {
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  " + wynik.toString() + " R " + tolerancja, szerokosc / 4, line.toInteger(), 20);
         }

         if(wynik.greaterThan(new Real(999)) & wynik.lessEqual(new Real(999999))) {
            wynik.div(new Real(1000));
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  " + wynik.toString() + " k " + tolerancja, szerokosc / 4, line.toInteger(), 20);
         }

         if(wynik.greaterThan(new Real(999999)) & wynik.lessEqual(new Real(999999999))) {
            wynik.div(new Real(1000000));
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  " + wynik.toString() + " M " + tolerancja, szerokosc / 4, line.toInteger(), 20);
         }

         if(wynik.greaterThan(new Real(999999999))) {
            Real line = new Real(wysokosc);
            line.div(new Real("1.500000"));
            line.trunc();
            gfx.drawString("  L\u01a1\u0301n v\u00f4 cu\u0300ng", szerokosc / 4, line.toInteger(), 20);
         }
      }

      instance.repaint();
      instance.serviceRepaints();
   }

   public static void mainLoop() throws Exception {
      RNG = new Random();
      IC = new int[25];
      KC = 0;
      KP = 0;
      szerokosc = 0;
      wysokosc = 0;
      klawisz = 0;
      licznik = 0;
      licznik_up = 0;
      numer_paska = 0;
      numer_koloru = 0;
      pos = 0;
      text_width = 0;
      text_height = 0;
      posy = 0;
      kasy = 0;
      kasy1 = 0;
      _tlo = Image.createImage(1, 1);
      _white = Image.createImage(1, 1);
      _violet = Image.createImage(1, 1);
      _silver = Image.createImage(1, 1);
      _red = Image.createImage(1, 1);
      _orange = Image.createImage(1, 1);
      _none = Image.createImage(1, 1);
      _green = Image.createImage(1, 1);
      _gray = Image.createImage(1, 1);
      _gold = Image.createImage(1, 1);
      _brown = Image.createImage(1, 1);
      _blue = Image.createImage(1, 1);
      _black = Image.createImage(1, 1);
      _yellow = Image.createImage(1, 1);
      _arrows = Image.createImage(1, 1);
      text = new String();
      kolor = new String();
      tolerancja = new String();
      band1 = new Real();
      band2 = new Real();
      band3 = new Real();
      band4 = new Real();
      band5 = new Real();
      wynik = new Real();
      wysokosc = screenImage.getHeight();
      szerokosc = screenImage.getWidth();
      if(szerokosc <= 176) {
         _tlo = Image.createImage("/resistor1.png");
         _white = Image.createImage("/rWhite1.png");
         _violet = Image.createImage("/rViolet1.png");
         _silver = Image.createImage("/rSilver1.png");
         _red = Image.createImage("/rRed1.png");
         _orange = Image.createImage("/rOrange1.png");
         _none = Image.createImage("/rNone1.png");
         _green = Image.createImage("/rGreen1.png");
         _gray = Image.createImage("/rGray1.png");
         _gold = Image.createImage("/rGold1.png");
         _brown = Image.createImage("/rBrown1.png");
         _blue = Image.createImage("/rBlue1.png");
         _black = Image.createImage("/rBlack1.png");
         _yellow = Image.createImage("/rYellow1.png");
         _arrows = Image.createImage("/arrows_lo.png");
         posy = 27;
         kasy = posy + 34;
         kasy1 = 6 + 5;
      } else {
         _tlo = Image.createImage("/resistor.png");
         _white = Image.createImage("/rWhite.png");
         _violet = Image.createImage("/rViolet.png");
         _silver = Image.createImage("/rSilver.png");
         _red = Image.createImage("/rRed.png");
         _orange = Image.createImage("/rOrange.png");
         _none = Image.createImage("/rNone.png");
         _green = Image.createImage("/rGreen.png");
         _gray = Image.createImage("/rGray.png");
         _gold = Image.createImage("/rGold.png");
         _brown = Image.createImage("/rBrown.png");
         _blue = Image.createImage("/rBlue.png");
         _black = Image.createImage("/rBlack.png");
         _yellow = Image.createImage("/rYellow.png");
         _arrows = Image.createImage("/arrows_hi.png");
         posy = 36;
         kasy = posy + 48;
         kasy1 = 8 + 5;
      }

      text = new String("Vi\u00ea\u0323t hoa\u0301 Minh Khang");
      text_height = gfx.getFont().getHeight();
      text_width = gfx.getFont().stringWidth(text);
      gfx.setColor(255, 128, 128);
      gfx.drawString("Vi\u00ea\u0323t hoa\u0301 Minh Khang", (szerokosc - text_width) / 2, (wysokosc - text_height) / 2, 20);
      instance.repaint();
      instance.serviceRepaints();
      Thread.sleep(1000L);
      czysc();
      gfx.drawImage(_tlo, 0, 0, 20);
      gfx.setColor(128, 255, 255);
      Real boxTop = new Real(wysokosc);
      boxTop.div(new Real("1.800000"));
      boxTop.trunc();
      gfx.fillRect(szerokosc / 4, boxTop.toInteger(), szerokosc / 2, wysokosc / 4);
      gfx.setColor(0, 0, 0);
      Real frameTop = new Real(wysokosc);
      frameTop.div(new Real("1.800000"));
      frameTop.trunc();
      gfx.drawRect(szerokosc / 4, frameTop.toInteger(), szerokosc / 2, wysokosc / 4);
      Real labelTop = new Real(wysokosc);
      labelTop.div(new Real("1.700000"));
      labelTop.trunc();
      gfx.drawString("  gi\u00e1 tr\u1ecb:", szerokosc / 4, labelTop.toInteger(), 20);
      band1 = new Real(0);
      band2 = new Real(0);
      band3 = new Real(0);
      band4 = new Real(0);
      band5 = new Real(10);
      licznik = 0;
      licznik_up = 0;
      Real start = new Real("0.300000");
      start.mul(new Real(szerokosc));
      start.trunc();
      pos = start.toInteger();
      numer_paska = 1;
      numer_koloru = 0;
      gfx.setColor(0, 0, 0);
      gfx.drawImage(_arrows, pos, 0, 20);
      gfx.drawImage(_black, pos, posy, 20);
      kolor = new String("\u0110en/xanh");
      gfx.drawString(" Ma\u0300u vo\u0300ng" + numer_paska, 0, 0, 20);
      text = new String("0- thoa\u0301t / 5-do\u0323c");
      text_height = gfx.getFont().getHeight();
      text_width = gfx.getFont().stringWidth(text);
      gfx.drawString("0- thoa\u0301t / 5-\u0111o\u0323c", (szerokosc - text_width) / 2, wysokosc - text_height - 5, 20);
      instance.repaint();
      instance.serviceRepaints();

      do {
         synchronized(ResistorCanvas.class) {
            klawisz = KC;
            KC = 0;
         }
         if((klawisz != 0 ? instance.getGameAction(klawisz) : 0) == LEFT) {
            left();
         }

         if((klawisz != 0 ? instance.getGameAction(klawisz) : 0) == RIGHT) {
            right();
         }

         if((klawisz != 0 ? instance.getGameAction(klawisz) : 0) == UP) {
            up();
         }

         if((klawisz != 0 ? instance.getGameAction(klawisz) : 0) == DOWN) {
            down();
         }

         if((klawisz != 0 ? instance.getGameAction(klawisz) : 0) == FIRE) {
            calculate();
         }
      } while(klawisz != KEY_NUM0);

      czysc();
      text = new String("vi\u00ea\u0323t hoa\u0301 Minh Khang");
      text_height = gfx.getFont().getHeight();
      text_width = gfx.getFont().stringWidth(text);
      gfx.setColor(255, 128, 128);
      gfx.drawString("vi\u00ea\u0323t hoa\u0301 Minh Khang", (szerokosc - text_width) / 2, (wysokosc - text_height) / 2, 20);
      instance.repaint();
      instance.serviceRepaints();
      Thread.sleep(2000L);
      FW.fw.destroyApp(true);
   }
}
