// Stand-in for vivo's transmission message (short names kept as the app uses them): a() gives the
// content.
package xa;

public class TransmissionMessage {

    private final String content;

    public TransmissionMessage(String content) {
        this.content = content;
    }

    public String a() {
        return content;
    }
}
