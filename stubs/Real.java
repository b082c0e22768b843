// Stand-in for the outside number library that the program calls as Real: a
// small working replacement holding a double, with only the members it calls.
import java.math.BigDecimal;

public class Real {
   private double v;

   public Real() {
   }

   public Real(Real r) {
      v = r.v;
   }

   public Real(int i) {
      v = i;
   }

   public Real(String s) {
      v = Double.parseDouble(s);
   }

   public void add(Real r) {
      v += r.v;
   }

   public void mul(Real r) {
      v *= r.v;
   }

   public void div(Real r) {
      v /= r.v;
   }

   public void pow(Real r) {
      v = Math.pow(v, r.v);
   }

   public void trunc() {
      v = v < 0 ? Math.ceil(v) : Math.floor(v);
   }

   // Java's narrowing saturates: a value past the int range stays at its edge
   public int toInteger() {
      return (int)v;
   }

   public boolean equalTo(Real r) {
      return v == r.v;
   }

   public boolean greaterThan(Real r) {
      return v > r.v;
   }

   public boolean lessThan(Real r) {
      return v < r.v;
   }

   public boolean lessEqual(Real r) {
      return v <= r.v;
   }

   // a whole number without a fraction (470), any other in plain decimal (4.7)
   public String toString() {
      return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
   }
}
