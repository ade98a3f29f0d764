package ads.model
// LOCAL SCRATCH STUB (never commit)
class DeferredTask(val argument: Any?, val type: Int) : Function0<Any?> {
  override fun invoke(): Any? = throw UnsupportedOperationException("scratch stub DeferredTask $type")
}
