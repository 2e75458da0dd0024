/*
 * A single mutable static counter, starting at zero and shared across the process.
 */
package silverstone.slideshow.videomaker;

public class slideshow_GllobalItem_ss {

   public static int CountValue = 0;
	
}
