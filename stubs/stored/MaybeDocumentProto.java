// Stand-in for the stored message of a cached document of Cloud Firestore (firebase-firestore is not served here), filed under stored by its caller: a plain holder of
// its fields with the message's getters.
package stored;

import protos.DocumentProto;


/** One of three documents; the case gives which (1 no document, 2 document, 3 unknown, 4 none). */
public class MaybeDocumentProto {
    public int documentTypeCase = 4;
    public NoDocumentProto noDocument = new NoDocumentProto();
    public DocumentProto document = new DocumentProto();
    public UnknownDocumentProto unknownDocument = new UnknownDocumentProto();
    public boolean hasCommittedMutations;

    public int getDocumentTypeCase() {
        return documentTypeCase;
    }

    public NoDocumentProto getNoDocument() {
        return noDocument;
    }

    public DocumentProto getDocument() {
        return document;
    }

    public UnknownDocumentProto getUnknownDocument() {
        return unknownDocument;
    }

    public boolean getHasCommittedMutations() {
        return hasCommittedMutations;
    }
}
