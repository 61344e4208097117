package brivario

/** What NewInstanceFactory makes: a new object on each invoke. */
class NewInstance
