package project.qindi.qyg.egame;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs GameActivity with the taps of -Dtaps ("x,y", a drag "x1,y1>x2,y2",
 * "wN" to wait N frames more, or "R" to restart the game as a new process would), -Dframes frames
 * after each, saving the screen as target/run/step-N.png and printing the screen number and the
 * toasts shown during the step after each.
 */
public class Run extends GameTest {
	int toasts;

	@Test
	public void run() throws Exception {
		int frames = Integer.getInteger("frames", 30);
		File dir = new File(System.getProperty("out", "target/run"));
		dir.mkdirs();
		start();
		frames(frames);
		save(dir, 0, "start");
		String[] steps = System.getProperty("taps", "").trim().split("\\s+");
		for (int i = 0; i < steps.length; i++) {
			String s = steps[i];
			if (s.isEmpty())
				continue;
			if (s.equals("R")) {
				controller.destroy();
				clearStatics();
				start();
			} else if (s.startsWith("w")) {
				frames(Integer.parseInt(s.substring(1)));
			} else {
				String[] p = s.split("[,>]");
				if (p.length == 4)
					drag(Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]),
							Float.parseFloat(p[3]), 10);
				else
					tap(Float.parseFloat(p[0]), Float.parseFloat(p[1]));
			}
			frames(frames);
			save(dir, i + 1, s);
		}
	}

	void save(File dir, int n, String step) throws Exception {
		File f = new File(dir, "step-" + n + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			view.getFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		StringBuilder line = new StringBuilder("step " + n + " (" + step + "): screen " + GameVeiw.CANVASINDEX);
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		Field text = ShadowToast.class.getDeclaredField("text");
		text.setAccessible(true);
		for (; toasts < shown.size(); toasts++)
			line.append(" toast: ").append(text.get(Shadow.extract(shown.get(toasts))));
		System.out.println(line + " -> " + f);
	}
}
