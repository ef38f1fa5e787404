// Stand-in for the phone's launcher (the device): `main` boots the host (Robolectric) and opens the
// app on a Phone, prints its screen, then reads a person's actions from standard input, one a line,
// printing the screen again once the app has settled after each.
package device;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Start.class, "person"));
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void person() throws Exception {
        Phone phone = new Phone();
        try {
            System.out.println(phone.screen());
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = input.readLine(); line != null; line = input.readLine()) {
                if (line.trim().startsWith("#")) continue;
                String answer = phone.run(line);
                System.out.println();
                System.out.println("> " + line.trim());
                if (answer != null) System.out.println("(" + answer + ")");
                System.out.println(phone.screen());
            }
        } finally {
            phone.close();
        }
    }
}
