/*
 * A function object that builds a new NewInstance on each call, with one shared factory in
 * instance.
 */
package brivario

class NewInstanceFactory : () -> NewInstance {
    override fun invoke(): NewInstance {
        return NewInstance()
    }

    companion object {
        @JvmField
        val instance: NewInstanceFactory = NewInstanceFactory()
    }
}
