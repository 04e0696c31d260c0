package network;

/** Told the body of an ApiRequest's answer, with the request type the caller gave. */
public interface ResponseListener {
    void onResponse(String response, int requestType);
}
