// Stand-in for vivo's foreground message (short name kept as the app uses it).
package xa;

public class ForegroundMessage {
}
